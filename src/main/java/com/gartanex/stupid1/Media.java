package com.gartanex.stupid1;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * One MediaPlayer for a raw resource. Paused, a pausable Media keeps its place; any other lets its
 * player go, and getMedia() is then null. Where no player could be created, it plays nothing.
 */
public class Media {

	private MediaPlayer media;
	private boolean pausable = true;

	public Media(int rawId, Context context) {
		media = MediaPlayer.create(context, rawId);
	}

	public void play() {
		if (media != null) {
			media.start();
		}
	}

	public void pause() {
		if (media == null) {
			return;
		}
		if (pausable) {
			if (media.isPlaying()) {
				media.pause();
			}
		} else {
			media.release();
			media = null;
		}
	}

	public void setLooping(boolean looping) {
		if (media != null) {
			media.setLooping(looping);
		}
	}

	public void setPausable(boolean pausable) {
		this.pausable = pausable;
	}

	public MediaPlayer getMedia() {
		return media;
	}
}
