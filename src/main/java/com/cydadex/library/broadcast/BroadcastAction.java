/*
 * Empty placeholder class with no fields or methods.
 */
package com.cydadex.library.broadcast;

public class BroadcastAction {

}
