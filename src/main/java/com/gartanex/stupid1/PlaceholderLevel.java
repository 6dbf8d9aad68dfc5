package com.gartanex.stupid1;

import com.melrovan.trickytestfrench.R;

/**
 * A level whose puzzle is not in this version: one tap on its button passes it, so play goes on
 * through the whole order.
 */
public abstract class PlaceholderLevel extends Level {

	@Override
	void prepareLevel() {
	}

	@Override
	int getContentView() {
		return R.layout.level_placeholder;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	int getInstructionId() {
		return R.string.instruction_level_placeholder;
	}

	@Override
	int getHintId() {
		return R.string.hint_level_placeholder;
	}
}
