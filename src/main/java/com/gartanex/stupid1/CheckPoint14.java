/*
 * Supplies CheckPoint with number 14, the check_point1 layout id and Level71 as next-level class.
 */
package com.gartanex.stupid1;

import com.melrovan.trickytestfrench.R;

public class CheckPoint14 extends CheckPoint {

	@Override
	int getContentView() {
		return R.layout.check_point1;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level71.class;
	}

	@Override
	int getCheckPointNumber() {
		return 14;
	}

}
