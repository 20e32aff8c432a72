/*
 * Points the shared list screen at one channel: its server file, the key of its array, and its bar
 * title.
 */
package com.valronix.kidsvideodiana;

/*
 * showing list of videos of the channel Nastya Vlog
 */
public class ShowVideoListFragmentNastya extends ShowVideoListFragmentvlnik
{
    public ShowVideoListFragmentNastya()
    {
        jsonFile = "Nastyavlog.json";
        jsonKey = "Nastya Vlog";
        channelTitle = "Nastya Vlog";
    }
}
