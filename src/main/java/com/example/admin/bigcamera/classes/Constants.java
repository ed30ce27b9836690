/*
 * Holds shared string keys for image paths and the first-screen preference, plus the app name as a
 * string.
 */
package com.example.admin.bigcamera.classes;

public class Constants {
    public static String PICKED_IMAGE_PATH = "camera_picked_image";
    public static String CUT_IMAGE_PATH = "cut_image_path";
    public static String SOURCE_IMAGE_PATH = "source_image_path";
    public static String BACKGROUND_IMAGE_PATH = "bg_image_path";
    public static String SAVE_IMAGE_PATH = "save_image_path";
    public static String PREF_FIRSTSCREEN = "firstscreen_pref";
    public static String APPNAME = "BigCamera";
}
