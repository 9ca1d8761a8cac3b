/*
 * An empty class with no fields or methods.
 */
package com.zalranex.dangjiang.haigong.entity;

public class LiveType {
}
