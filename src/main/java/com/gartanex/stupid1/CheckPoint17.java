/*
 * Supplies CheckPoint with number 17, the check_point1 layout id and Level86 as next-level class.
 */
package com.gartanex.stupid1;

import com.melrovan.trickytestfrench.R;

public class CheckPoint17 extends CheckPoint {

	@Override
	int getContentView() {
		return R.layout.check_point1;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level86.class;
	}

	@Override
	int getCheckPointNumber() {
		return 17;
	}

}
