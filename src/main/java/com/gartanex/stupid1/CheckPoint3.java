/*
 * Supplies CheckPoint with number 3, the check_point1 layout id and Level16 as next-level class.
 */
package com.gartanex.stupid1;

import com.melrovan.trickytestfrench.R;

public class CheckPoint3 extends CheckPoint {

	@Override
	int getContentView() {
		return R.layout.check_point1;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level16.class;
	}

	@Override
	int getCheckPointNumber() {
		return 3;
	}

}
