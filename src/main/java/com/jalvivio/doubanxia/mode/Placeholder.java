/*
 * Empty public class with no fields or methods.
 */
package com.jalvivio.doubanxia.mode;

public class Placeholder {
}
