/*
 * Keeps one global pair of x and y scale factors as static state and multiplies sprite sizes or
 * raw coordinates by them. The setters must run before any scaled getter, because unset factors
 * stay 0 and every scaled result is then 0.
 */
package com.norvirel.candlemagiclivewallpaper;

import org.andengine.entity.sprite.Sprite;

public class Scaling {
    public static float SPRITE_X_SCALE;
    public static float SPRITE_Y_SCALE;

    public static float getSPRITE_X_SCALE() {
        return SPRITE_X_SCALE;
    }

    public static void setSPRITE_X_SCALE(float SPRITE_X_SCALE) {
        Scaling.SPRITE_X_SCALE = SPRITE_X_SCALE;
    }

    public static float getSPRITE_Y_SCALE() {
        return SPRITE_Y_SCALE;
    }

    public static void setSPRITE_Y_SCALE(float SPRITE_Y_SCALE) {
        Scaling.SPRITE_Y_SCALE = SPRITE_Y_SCALE;
    }

    /**
     * With SPRITE_X_SCALE at 1.5, a sprite 100 wide gives 150.
     */
    public static float getScaledWidth(Sprite sprite){
        return SPRITE_X_SCALE *sprite.getWidth();
    }

    public static float getScaledHeight(Sprite sprite){
        return SPRITE_Y_SCALE *sprite.getHeight();
    }

    /**
     * Uses the same factor as sprite widths, so positions and sizes scale alike.
     */
    public static float getScaledX(float n){
        return SPRITE_X_SCALE *n;
    }

    public static float getScaledY(float n){
        return SPRITE_Y_SCALE *n;
    }
}
