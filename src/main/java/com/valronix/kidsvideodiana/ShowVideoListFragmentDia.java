/*
 * One channel's list screen. Only the file name, the JSON key and the title differ from the shared
 * list screen.
 */
package com.valronix.kidsvideodiana;

/*
 * showing list of videos of the channel Diana Show
 */
public class ShowVideoListFragmentDia extends ShowVideoListFragmentvlnik
{
    public ShowVideoListFragmentDia()
    {
        jsonFile = "Dianashow.json";
        jsonKey = "Diana Show";
        channelTitle = "Diana Show";
    }
}
