/*
 * Keeps the state that the game's screens share for as long as this Application object lives:
 * fixed build flags, sound, effects and vibration switches, three IQ scores, the current level,
 * the last checkpoint and the order in which levels are played. Other code reads and writes these
 * values through plain getters and setters, and nothing here saves them anywhere else. The
 * background music, the Facebook client and the typeface are created on first use and then reused.
 * getLevels picks one of the two level arrays by the full-version flag, and callers step through
 * that array in order.
 */
package com.gartanex.stupid1;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;

import com.facebook.android.Facebook;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.melrovan.trickytestfrench.R;

import java.util.Vector;

public class Singleton extends Application {
	
	/**
	 * These flags are fixed when the class is built, and the getters only expose them, so changing
	 * a feature means editing these values and rebuilding.
	 */
	private final boolean isFullVersion=false;
	private final boolean isForAmazon=false;
	private final boolean isWithHeyzap=false;
	private final boolean isWithPontiflex=true;
	private final boolean isWithRateUs=true;
	private final boolean isWithBuyPro=true; 

	public boolean isWithBuyPro() {
		return isWithBuyPro;
	}

	public boolean isWithRateUs() {
		return isWithRateUs;
	}

	public boolean isWithPontiflex() {
		return isWithPontiflex;
	}

	public boolean isWithHeyzap() {
		return isWithHeyzap;
	}

	/**
	 * Until setLastCheckpoint is called, getLastCheckpoint returns Main.class rather than null,
	 * while actualLevel stays null until setActualLevel is first called.
	 */
	private Class<?> lastCheckpoint = Main.class;
	private Class<?> actualLevel;
	private boolean musicActive=true;
	private boolean sfxActive=true;
	private boolean vibrationActive=true;
	/**
	 * All three scores start at 0.0 and change only through their setters.
	 */
	private double lastCheckPointIQ,initialIQ,actualIQ;
	/**
	 * Play order follows the position in the array, not the number in the class name: for example,
	 * CheckPoint1 is followed by Level15, then Level10, then Level5, and the array ends with
	 * EndGame.
	 */
	private Class<?>[] fullVersionLevels={Level1.class,Level2.class,Level3.class,Level4.class,Level6.class,Level7.class,Level8.class,Level9.class,CheckPoint1.class,Level15.class,Level10.class,Level5.class,Level17.class,
			Level21.class,Level24.class,Level27.class,Level18.class,CheckPoint2.class,Level30.class,Level31.class,Level32.class,
	       Level33.class,Level35.class,Level36.class,Level39.class,Level40.class,CheckPoint3.class,Level45.class,Level11.class,Level12.class,Level13.class,Level14.class,Level16.class,Level28.class,Level19.class,CheckPoint4.class,
	       Level20.class,Level22.class,Level23.class,Level25.class,Level82.class,Level29.class,Level34.class,Level37.class,CheckPoint5.class,Level38.class,Level41.class,Level42.class,Level43.class,Level44.class,
	       Level46.class,Level47.class,Level48.class,CheckPoint6.class,Level49.class,Level50.class,
	       Level51.class,Level52.class,Level53.class,Level54.class,Level55.class,Level56.class,
	       CheckPoint7.class,Level57.class,Level58.class,Level59.class,Level60.class,Level61.class,Level62.class,Level63.class,Level64.class,
	       CheckPoint8.class,Level66.class,Level67.class,Level65.class,Level68.class,Level69.class,Level70.class,Level71.class,Level72.class,
	       CheckPoint9.class,Level73.class,Level74.class,Level75.class,Level76.class,Level77.class,Level78.class,Level79.class,Level80.class,
	       CheckPoint16.class,Level83.class,Level84.class,Level85.class,Level86.class,Level87.class,Level88.class,
	       Level89.class,Level90.class,Level91.class,Level92.class,EndGame.class};
	       
	private Class<?>[] liteVersionLevels={Level1.class,Level2.class,Level3.class,Level4.class,Level6.class,Level7.class,Level8.class,Level9.class,CheckPoint1.class,Level15.class,Level10.class,Level5.class,Level17.class,
			Level21.class,Level24.class,Level27.class,Level18.class,CheckPoint2.class,Level30.class,Level31.class,Level32.class,
	       Level33.class,Level35.class,Level36.class,Level39.class,Level40.class,CheckPoint3.class,Level45.class,Level11.class,Level12.class,Level13.class,Level14.class,Level16.class,Level28.class,Level19.class,CheckPoint4.class,
	       Level20.class,Level22.class,Level23.class,Level25.class,Level82.class,Level29.class,Level34.class,Level37.class,CheckPoint5.class,Level38.class,Level41.class,Level42.class,Level43.class,Level44.class,
	       Level46.class,Level47.class,Level48.class,CheckPoint6.class,Level49.class,Level50.class,
	       Level51.class,Level52.class,Level53.class,Level54.class,Level55.class,Level56.class,
	       CheckPoint7.class,Level57.class,Level58.class,Level59.class,Level60.class,Level61.class,Level62.class,Level63.class,Level64.class,
	       CheckPoint8.class,Level66.class,Level67.class,Level65.class,Level68.class,Level69.class,Level70.class,Level71.class,Level72.class,
	       CheckPoint9.class,Level73.class,Level74.class,Level75.class,Level76.class,Level77.class,Level78.class,Level79.class,Level80.class,
	       CheckPoint16.class,Level83.class,Level84.class,Level85.class,Level86.class,Level87.class,Level88.class,
	       Level89.class,Level90.class,Level91.class,Level92.class,EndGame.class};
	/**
	 * The vector starts empty with capacity 0. getAudios returns this same vector, so whatever
	 * callers add to it is shared by every caller.
	 */
	private Vector<Media> audios=new Vector<Media>(0);

	/**
	 * Each call builds a new banner bound to the given activity and requests an ad for it, so the
	 * caller must place the returned view in its own layout.
	 */
	public AdView getAdMob(Activity activity) {
		AdView adView = new AdView(activity, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		// Initiate a generic request to load it with an ad
		AdRequest adReq = new AdRequest();
		adView.loadAd(adReq);
		return adView;
	}
	
	public void showPontiflex() {
	}
	private Media backgroundMusic;
	/**
	 * Does nothing while music is switched off. A new looping Media is built only when there is
	 * none yet or when its getMedia() returns null. Pausable is set again on every call, before
	 * play.
	 */
	public void playMusic() {
    	if(isMusicActive()) {
    		if(backgroundMusic==null||backgroundMusic.getMedia()==null){
    			backgroundMusic = new Media(R.raw.music_background,this);
    			backgroundMusic.setLooping(true);
    		}
    		backgroundMusic.setPausable(true);
            backgroundMusic.play();
    	}
	}
	public Media getBackgroundMusic() {
		return backgroundMusic;
	}
	public Vector<Media> getAudios() {
		return audios;
	}
	/**
	 * Builds the client on the first call and returns that same instance on every later call.
	 */
	public Facebook getFacebook() {
		if (facebook==null) {
			facebook = new Facebook("YOUR_FACEBOOK_APP_ID");
		}
		return facebook;
	}
	
	public double getLastCheckPointIQ() {
		return lastCheckPointIQ;
	}
	public void setLastCheckPointIQ(double lastCheckPointIQ) {
		this.lastCheckPointIQ = lastCheckPointIQ;
	}
	public double getInitialIQ() {
		return initialIQ;
	}
	public void setInitialIQ(double initialIQ) {
		this.initialIQ = initialIQ;
	}
	public double getActualIQ() {
		return actualIQ;
	}
	public void setActualIQ(double actualIQ) {
		this.actualIQ = actualIQ;
	}
	public Class<?>[] getFullVersionLevels() {
		return fullVersionLevels;
	}
	public Class<?>[] getLiteVersionLevels() {
		return liteVersionLevels;
	}
	public boolean isMusicActive() {
		return musicActive;
	}
	public void setMusicActive(boolean musicActive) {
		this.musicActive = musicActive;
	}
	public boolean isSfxActive() {
		return sfxActive;
	}
	public void setSfxActive(boolean sfxActive) {
		this.sfxActive = sfxActive;
	}
	public boolean isVibrationActive() {
		return vibrationActive;
	}
	public void setVibrationActive(boolean vibrationActive) {
		this.vibrationActive = vibrationActive;
	}
	public boolean isForAmazon() {
		return isForAmazon;
	}
	public boolean isFullVersion() {
		return isFullVersion;
	}
	/**
	 * isFullVersion is a constant false, so this returns liteVersionLevels. The array itself is
	 * returned, so a caller that writes into it changes the order for everyone.
	 */
	public Class<?>[] getLevels() {
		Class<?>[] levels;
		
		if(isFullVersion())
			levels=fullVersionLevels;
		else 
			levels=liteVersionLevels;
		
		return levels;
	}
	public Class<?> getLastCheckpoint() {
		return lastCheckpoint;
	}
	public void setLastCheckpoint(Class<?> lastCheckpoint) {
		this.lastCheckpoint = lastCheckpoint;
	}
	public Class<?> getActualLevel() {
		return actualLevel;
	}
	public void setActualLevel(Class<?> actualLevel) {
		this.actualLevel = actualLevel;
	}
	private Facebook facebook;
	private Typeface tf;
	/**
	 * The font is read from the app's assets on the first call only, and later calls reuse the
	 * cached Typeface.
	 */
	public Typeface getTf() {
		if(tf==null)
			tf = Typeface.createFromAsset(getAssets(),"fonts/Chalkduster.ttf");
		return tf;
	}
}
