/*
 * Plain holder for one video's title, thumbnail image URL and playback URL.
 */
package app.ui;

public class VideoItem {
    public String title;
    public String imageUrl;
    public String playUrl;

    public VideoItem(String title, String imageUrl, String playUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.playUrl = playUrl;
    }
}
