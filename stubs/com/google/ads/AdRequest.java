/*
 * Stand-in for the ad SDK's AdRequest: the ad service is not rebuilt here. A request carries
 * nothing, as the app sets nothing on it.
 */
package com.google.ads;

public class AdRequest {
}
