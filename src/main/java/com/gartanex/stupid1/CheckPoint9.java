/*
 * Supplies CheckPoint with number 9, the check_point1 layout id and Level46 as next-level class.
 */
package com.gartanex.stupid1;

import com.melrovan.trickytestfrench.R;

public class CheckPoint9 extends CheckPoint {

	@Override
	int getContentView() {
		return R.layout.check_point1;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level46.class;
	}

	@Override
	int getCheckPointNumber() {
		return 9;
	}

}
