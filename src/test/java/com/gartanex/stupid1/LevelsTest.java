/*
 * Plays each puzzle level through Robolectric the way a player would. Each test first makes one
 * wrong move and checks that it costs time, then makes the right moves and checks that the level
 * opens the next entry of getLevels(). Some tests also check the images, text or sizes that the
 * level changes along the way. The tap, touch, sense, shake and wait helpers in GameTest drive the
 * screen, and those helpers also run the timers' posted work so the level can finish.
 */
package com.gartanex.stupid1;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.hardware.Sensor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrovan.trickytestfrench.R;

import org.junit.Test;

/**
 * Each of the 16 levels passes by its own rule into the next entry of the play order, and a wrong
 * move costs time.
 */
public class LevelsTest extends GameTest {

	/**
	 * Reads back the resource id that the ImageView's current drawable was created from, so a test
	 * can tell which picture it now shows.
	 */
	static int drawable(Level level, int id) {
		return shadowOf(((ImageView) level.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Letting go of the one held costs time, and a second finger on it passes nothing; a finger on
	 * each view passes.
	 */
	void assertPassesWithBothHeld(Level level, int first, int second) throws ClassNotFoundException {
		// The first view is held and then let go, which must cost time; it is then held again and
		// a second finger on that same view must not win. Only a finger on the other view passes.
		touch(level, first, ACTION_DOWN);
		assertCostsTime(level, () -> touch(level, first, ACTION_UP));
		touch(level, first, ACTION_DOWN);
		secondFinger(level, first);
		idle(20);
		assertFalse(level.won);
		touch(level, second, ACTION_DOWN);
		assertPassed(level, 0);
	}

	@Test
	public void level1PassesOnTheThirdPressOfTheRedButton() throws Exception {
		Level1 level = start(Level1.class);
		// Tapping the area around the red button counts as a wrong move.
		assertCostsTime(level, () -> ((View) level.findViewById(R.id.level1_button_red).getParent()).performClick());
		tap(level, R.id.level1_button_red);
		tap(level, R.id.level1_button_red);
		// Two presses are not enough, and the third one wins.
		assertFalse(level.won);
		tap(level, R.id.level1_button_red);
		assertPassed(level, 0);
	}

	@Test
	public void level7PassesWhenTheThreeSwitchesLightTheBulbs() throws Exception {
		Level7 level = start(Level7.class);
		assertCostsTime(level, () -> tap(level, R.id.level7_image_light1));
		tap(level, R.id.level7_image_switch1);
		tap(level, R.id.level7_image_switch1);
		tap(level, R.id.level7_image_switch2);
		tap(level, R.id.level7_image_switch3);
		// Switch1 was tapped twice and is back where it began, so the first bulb stays off. The
		// level must not pass even after 300 ms.
		assertEquals(R.drawable.level14_bulb_off, drawable(level, R.id.level7_image_light1));
		waitFor(300);
		assertFalse(level.isFinishing());
		tap(level, R.id.level7_image_switch1);
		assertPassed(level, 300);
	}

	@Test
	public void level10PassesOnElevenPressesWhileTheCounterLies() throws Exception {
		Level10 level = start(Level10.class);
		assertCostsTime(level, () -> tap(level, R.id.level10_button_done));
		tap(level, R.id.level10_button);
		// Reset comes after one press. Eleven more presses then show COUNT: 10, so the shown count
		// is one short, and Done passes on the true count.
		tap(level, R.id.level10_button_reset);
		for (int i = 0; i < 11; i++) {
			tap(level, R.id.level10_button);
		}
		assertEquals("COUNT: 10", ((TextView) level.findViewById(R.id.level10_text_count)).getText().toString());
		tap(level, R.id.level10_button_done);
		assertPassed(level, 0);
	}

	@Test
	public void level11PassesWhenTheBurgerIsBuiltFromTheBottom() throws Exception {
		Level11 level = start(Level11.class);
		// The top bun first is wrong; the order that builds the burger is bottom bun, hamburger,
		// then top bun.
		assertCostsTime(level, () -> tap(level, R.id.level11_image_top_bun2));
		tap(level, R.id.level11_image_bottom_bun2);
		tap(level, R.id.level11_image_hamburger2);
		tap(level, R.id.level11_image_top_bun2);
		assertEquals(View.VISIBLE, level.findViewById(R.id.level11_image_top_bun).getVisibility());
		assertEquals(View.GONE, level.findViewById(R.id.level11_image_top_bun2).getVisibility());
		assertPassed(level, 500);
	}

	@Test
	public void level12PassesWhenFiveShakesBreakTheMilk() throws Exception {
		Level12 level = start(Level12.class);
		assertCostsTime(level, () -> tap(level, R.id.level12_image_cat));
		shake(level, Sensor.TYPE_ACCELEROMETER);
		// Five shakes swap the milk image for a broken one, and the level passes 1200 ms later.
		assertEquals(R.drawable.level12_broken_milk, drawable(level, R.id.level12_image_milk));
		assertPassed(level, 1200);
	}

	@Test
	public void level13PassesWhenTiltingBringsThePeopleToTheBus() throws Exception {
		Level13 level = start(Level13.class);
		assertCostsTime(level, () -> tap(level, R.id.level13_image_bus));
		View people = level.findViewById(R.id.level13_image_people);
		int left = people.getLeft();
		// A reading at 10 comes first, then readings at 45. Each one must move the people left
		// until the level is won, for at most 40 readings.
		sense(level, Sensor.TYPE_ORIENTATION, 0, 10, 0);
		for (int i = 0; i < 40 && !level.won; i++) {
			sense(level, Sensor.TYPE_ORIENTATION, 0, 45, 0);
			idle(20);
			assertTrue(level.won || people.getLeft() < left);
		}
		// On a win, the bus's right edge has reached the people's left edge.
		assertTrue(level.findViewById(R.id.level13_image_bus).getRight() >= people.getLeft());
		assertPassed(level, 0);
	}

	@Test
	public void level14PassesWithBothBulbsHeldAtOnce() throws Exception {
		Level14 level = start(Level14.class);
		assertPassesWithBothHeld(level, R.id.level14_bulb1, R.id.level14_bulb2);
		assertEquals(R.drawable.level14_bulb_on, drawable(level, R.id.level14_bulb1));
	}

	@Test
	public void level15PassesOnTheCircle() throws Exception {
		Level15 level = start(Level15.class);
		assertCostsTime(level, () -> tap(level, R.id.level15_image_square2));
		tap(level, R.id.level15_image_circle);
		assertPassed(level, 0);
	}

	@Test
	public void level65PassesOnThePig() throws Exception {
		Level65 level = start(Level65.class);
		assertCostsTime(level, () -> tap(level, R.id.level65_image_chair));
		tap(level, R.id.level65_image_pig);
		assertPassed(level, 0);
	}

	@Test
	public void level66PassesOnFourTapsThatFollowTheRedButton() throws Exception {
		Level66 level = start(Level66.class);
		int[] buttons = {R.id.level66_image_button1, R.id.level66_image_button2, R.id.level66_image_button3,
				R.id.level66_image_button4};
		assertCostsTime(level, () -> tap(level, R.id.level66_image_button1));
		// The red button moves, so each step finds it by its drawable. Tapping it must cost less
		// than the 100-tick penalty.
		for (int step = 0; step < 4; step++) {
			int red = 0;
			for (int button : buttons) {
				if (drawable(level, button) == R.drawable.level66_red_button) {
					red = button;
				}
			}
			int before = level.progress;
			tap(level, red);
			assertTrue(level.progress > before - 100);
		}
		assertPassed(level, 400);
	}

	@Test
	public void level67PassesOnATapThenATapTiltedLeft() throws Exception {
		Level67 level = start(Level67.class);
		tap(level, R.id.level67_image_arrow);
		// A second tap while flat is wrong; after a roll of -20 the same tap passes.
		assertCostsTime(level, () -> tap(level, R.id.level67_image_arrow));
		sense(level, Sensor.TYPE_ORIENTATION, 0, 0, -20);
		tap(level, R.id.level67_image_arrow);
		assertPassed(level, 0);
	}

	@Test
	public void level68PassesOnATapWhileRolledOnItsSide() throws Exception {
		Level68 level = start(Level68.class);
		assertCostsTime(level, () -> tap(level, R.id.level68_text_equation));
		// A roll of -70 turns the equation green, and only then does a tap pass.
		sense(level, Sensor.TYPE_ORIENTATION, 0, 0, -70);
		assertEquals(Color.GREEN, ((TextView) level.findViewById(R.id.level68_text_equation)).getCurrentTextColor());
		tap(level, R.id.level68_text_equation);
		assertPassed(level, 0);
	}

	@Test
	public void level69PassesOnFiveShakes() throws Exception {
		Level69 level = start(Level69.class);
		assertCostsTime(level, () -> tap(level, R.id.level69_image_fan));
		shake(level, Sensor.TYPE_ACCELEROMETER);
		assertPassed(level, 0);
	}

	@Test
	public void level70PassesOnTheFifthPressAsTheButtonShrinks() throws Exception {
		Level70 level = start(Level70.class);
		View button = level.findViewById(R.id.level70_button_continue);
		int width = button.getWidth();
		tap(level, R.id.level70_button_continue);
		// Each press sets the width to 8/10 of what it was, in integer math: a 200-pixel button
		// becomes 160. The fifth press passes.
		assertEquals(width * 8 / 10, button.getLayoutParams().width);
		for (int i = 0; i < 4; i++) {
			idle(20);
			tap(level, R.id.level70_button_continue);
		}
		assertPassed(level, 0);
	}

	@Test
	public void level71PassesWithTheManAndTheWomanHeldAtOnce() throws Exception {
		assertPassesWithBothHeld(start(Level71.class), R.id.level71_image_man, R.id.level71_image_woman);
	}

	@Test
	public void level72PassesOnTheLetterWithCapsLockOn() throws Exception {
		Level72 level = start(Level72.class);
		assertCostsTime(level, () -> tap(level, R.id.level72_instruction_g));
		// Caps Lock switches its image on, and the tapped letter then reads G.
		tap(level, R.id.level72_image_caps_lock);
		assertEquals(R.drawable.level72_button_on, drawable(level, R.id.level72_image_caps_lock));
		tap(level, R.id.level72_instruction_g);
		assertEquals("G", ((TextView) level.findViewById(R.id.level72_instruction_g)).getText().toString());
		assertPassed(level, 700);
	}
}
