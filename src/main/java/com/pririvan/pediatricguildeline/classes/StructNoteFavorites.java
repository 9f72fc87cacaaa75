/*
 * Plain holder pairing a favorite's title with its numeric id.
 */
package com.pririvan.pediatricguildeline.classes;

public class StructNoteFavorites {
    public String title;
    public int id;
}
