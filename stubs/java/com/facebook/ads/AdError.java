/*
 * Stand-in for the Audience Network ad SDK: the ad service cannot be had here.
 */
package com.facebook.ads;

public class AdError {
}
