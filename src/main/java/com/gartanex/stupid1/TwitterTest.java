/*
 * Shows a page in a WebView whose HTML is built in code. The page has a Twitter share link whose
 * text and URL come from getActualIQ and getMarketURL, both inherited from MainActivity, plus a
 * second sample share link. Twitter's widgets.js script turns links of class twitter-share-button
 * into buttons.
 */
package com.gartanex.stupid1;

import android.os.Bundle;
import android.webkit.WebView;

public class TwitterTest extends MainActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		WebView webview = new WebView(this);
		
		// The score is joined into the href as Java prints a double, so 95.5 gives "My score is
		// 95.5 at".
		String webPage = 
			"<!DOCTYPE html>"+
			"<html>"+
			  	"<head>"+
			  		"<title>Tweet</title>"+
			  		"<meta http-equiv='Content-Type' content='text/html; charset=UTF-8'>"+
			  		"<script src='http://platform.twitter.com/widgets.js'>"+
			  	"</script>"+
			  	"</head>"+
	            "<body>"+
			  		"<a href='http://twitter.com/share?text=My score is "+getActualIQ()+" at&amp;url="+getMarketURL()+"&amp;via=The stupid test' class='twitter-share-button'>"+
			    	"Tweet"+
			  		"</a>"+
			  		"<div>"+
					"<a href='https://dev.twitter.com/docs/tweet-button'>More info</a>"+
				    "</div>"+
			    	"<div>"+
					"<a href='http://twitter.com/share' class='twitter-share-button'"+
					  "data-url='http://dev.twitter.com/pages/tweet_button'"+
					  "data-via='your_screen_name'"+
					  "data-text='Checking out this page about Tweet Buttons'"+
					  "data-related='sample_user1:Sample,sample_user2'"+
					  "data-count='vertical'>Tweet</a>"+
					"</div>"+
					"</body>"+
			"</html>";
		// With no base URL, the page relies on the absolute URLs of its script and links.
		webview.loadDataWithBaseURL(null, webPage, "text/html", "utf-8", null);	
		setContentView(webview);
	}
}
