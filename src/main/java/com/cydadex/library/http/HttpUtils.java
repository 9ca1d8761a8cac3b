/*
 * Declares a public class HttpUtils with no fields or methods.
 */
package com.cydadex.library.http;

public class HttpUtils {

}
