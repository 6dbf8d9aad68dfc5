/*
 * Supplies CheckPoint with number 13, the check_point1 layout id and Level66 as next-level class.
 */
package com.gartanex.stupid1;

import com.melrovan.trickytestfrench.R;

public class CheckPoint13 extends CheckPoint {

	@Override
	int getContentView() {
		return R.layout.check_point1;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level66.class;
	}

	@Override
	int getCheckPointNumber() {
		return 13;
	}

}
