/*
 * Contract for list rows: an int diff key and a string item id.
 */
package ui.entity;

/**
 * UiEntity
 *
 **/
public interface UiEntity {
    int getDiffKey();

    String getItemId();
}
