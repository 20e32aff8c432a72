/*
 * Holds one mutable, static base URL string shared across the app.
 */
package app.ui;

public class AppConstants {
    public static String baseUrl = "hthtrsd";
}
