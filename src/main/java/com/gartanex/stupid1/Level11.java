/*
 * Burger-building level: all six images share onClickBuild, and part counts the pieces placed.
 * Taps must hit imageBottomBun2, then imageHamburger2, then imageTopBun2. Each right tap hides
 * that image, shows its partner named with 1 and moves part on, and any other tap costs points.
 * The third piece wins after 300 ms.
 */
package com.gartanex.stupid1;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.melrovan.trickytestfrench.R;

public class Level11 extends Level {

	ImageView imageTopBun1;
	ImageView imageTopBun2;
	ImageView imageBottomBun1;
	ImageView imageBottomBun2;
	ImageView imageHamburger1;
	ImageView imageHamburger2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	void prepareLevel() {
		imageTopBun1 = (ImageView) findViewById(R.id.level11_image_top_bun);
		imageTopBun2 = (ImageView) findViewById(R.id.level11_image_top_bun2);
		imageBottomBun1 = (ImageView) findViewById(R.id.level11_image_bottom_bun);
		imageBottomBun2 = (ImageView) findViewById(R.id.level11_image_bottom_bun2);
		imageHamburger1 = (ImageView) findViewById(R.id.level11_image_hamburger);
		imageHamburger2 = (ImageView) findViewById(R.id.level11_image_hamburger2);

		imageTopBun1.setOnClickListener(onClickBuild);
		imageTopBun2.setOnClickListener(onClickBuild);
		imageHamburger1.setOnClickListener(onClickBuild);
		imageHamburger2.setOnClickListener(onClickBuild);
		imageBottomBun1.setOnClickListener(onClickBuild);
		imageBottomBun2.setOnClickListener(onClickBuild);

	}

	int part = 0;
	View.OnClickListener onClickBuild = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			boolean isRight = false;
			// Each of parts 0, 1 and 2 accepts one view; from part 3 on, every tap goes to default
			// and counts as wrong.
			switch (part) {
			case 0:
				if (v.equals(imageBottomBun2)) {
					isRight = true;
					imageBottomBun2.setVisibility(View.GONE);
					imageBottomBun1.setVisibility(View.VISIBLE);
				}

				break;
			case 1:
				if (v.equals(imageHamburger2)) {
					isRight = true;
					imageHamburger2.setVisibility(View.GONE);
					imageHamburger1.setVisibility(View.VISIBLE);
				}
				break;
			case 2:
				if (v.equals(imageTopBun2)) {
					isRight = true;
					imageTopBun2.setVisibility(View.GONE);
					imageTopBun1.setVisibility(View.VISIBLE);
					// The delay lets the finished burger show first; part still moves on to 3.
					goToNextLevelDelayed(300);
				}
				break;
			default:
				break;
			}
			if(isRight){
				part++;
			}else{
				perderPuntos();
			}
		}
	};

	@Override
	int getContentView() {
		return R.layout.level11;
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	int getInstructionId() {
		return R.string.instruction_level11;
	}

	@Override
	int getHintId() {
		return R.string.hint_level11;
	}

}
