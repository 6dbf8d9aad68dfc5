package com.gartanex.stupid1;

/**
 * Placeholder: this level's puzzle is not in this version.
 */
public class Level43 extends PlaceholderLevel {
}
