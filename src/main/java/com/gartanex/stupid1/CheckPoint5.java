/*
 * Supplies CheckPoint with number 5, the check_point1 layout id and Level26 as next-level class.
 */
package com.gartanex.stupid1;

import com.melrovan.trickytestfrench.R;

public class CheckPoint5 extends CheckPoint {

	@Override
	int getContentView() {
		return R.layout.check_point1;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level26.class;
	}

	@Override
	int getCheckPointNumber() {
		return 5;
	}

}
