/*
 * Channel list screen that only sets the file to fetch, the key to read from it and the title to
 * show.
 */
package com.valronix.kidsvideodiana;

/*
 * showing list of videos of the channel CKN Toys
 */
public class ShowVideoListFragmentckn extends ShowVideoListFragmentvlnik
{
    public ShowVideoListFragmentckn()
    {
        jsonFile = "Ckntoys.json";
        jsonKey = "CKN Toys";
        channelTitle = "CKN Toys";
    }
}
