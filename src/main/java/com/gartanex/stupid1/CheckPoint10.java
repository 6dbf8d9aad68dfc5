/*
 * Supplies CheckPoint with number 10, the check_point1 layout id and Level51 as next-level class.
 */
package com.gartanex.stupid1;

import com.melrovan.trickytestfrench.R;

public class CheckPoint10 extends CheckPoint {

	@Override
	int getContentView() {
		return R.layout.check_point1;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level51.class;
	}

	@Override
	int getCheckPointNumber() {
		return 10;
	}

}
