/*
 * Supplies CheckPoint with number 11, the check_point1 layout id and Level56 as next-level class.
 */
package com.gartanex.stupid1;

import com.melrovan.trickytestfrench.R;

public class CheckPoint11 extends CheckPoint {

	@Override
	int getContentView() {
		return R.layout.check_point1;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level56.class;
	}

	@Override
	int getCheckPointNumber() {
		return 11;
	}

}
