/*
 * Three tint choices: white, grey and black.
 */
package com.seltevio.access.ui.common;

public enum TintColor {
  WHITE, GREY, BLACK;
}
