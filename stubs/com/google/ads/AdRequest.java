// Stand-in for the old AdMob ad request, which is not rebuilt here: it asks for nothing.
package com.google.ads;

public class AdRequest {
}
