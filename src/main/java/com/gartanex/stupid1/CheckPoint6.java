/*
 * Supplies CheckPoint with number 6, the check_point1 layout id and Level31 as next-level class.
 */
package com.gartanex.stupid1;

import com.melrovan.trickytestfrench.R;

public class CheckPoint6 extends CheckPoint {

	@Override
	int getContentView() {
		return R.layout.check_point1;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level31.class;
	}

	@Override
	int getCheckPointNumber() {
		return 6;
	}

}
