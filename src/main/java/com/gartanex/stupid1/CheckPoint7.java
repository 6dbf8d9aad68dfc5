/*
 * Supplies CheckPoint with number 7, the check_point1 layout id and Level36 as next-level class.
 */
package com.gartanex.stupid1;

import com.melrovan.trickytestfrench.R;

public class CheckPoint7 extends CheckPoint {

	@Override
	int getContentView() {
		return R.layout.check_point1;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level36.class;
	}

	@Override
	int getCheckPointNumber() {
		return 7;
	}

}
