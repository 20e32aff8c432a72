/*
 * Gives the shared list screen one channel's server file, the JSON key inside that file, and the
 * bar title.
 */
package com.valronix.kidsvideodiana;

/*
 * showing list of videos of the channel Ryan Toys
 */
public class ShowVideoListFragment extends ShowVideoListFragmentvlnik
{
    public ShowVideoListFragment()
    {
        jsonFile = "Ryantoys.json";
        jsonKey = "Ryan Toys";
        channelTitle = "Ryan Toys";
    }
}
