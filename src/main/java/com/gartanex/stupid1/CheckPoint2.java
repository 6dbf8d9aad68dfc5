/*
 * Supplies CheckPoint with number 2, the check_point1 layout id and Level11 as next-level class.
 */
package com.gartanex.stupid1;

import com.melrovan.trickytestfrench.R;

public class CheckPoint2 extends CheckPoint {

	@Override
	int getContentView() {
		return R.layout.check_point1;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level11.class;
	}

	@Override
	int getCheckPointNumber() {
		return 2;
	}

}
