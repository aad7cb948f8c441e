/*
 * Holds a touch point's x and y plus optional dx and dy; toString prints only x and y.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

class Swape_Point {


    float x;
    float y;
    float dx;
    float dy;

    @Override
    public String toString() {
        return ""+x+", "+y;
    }

    public Swape_Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Swape_Point(float dx, float dy, float x, float y) {
        this.dx = dx;
        this.dy = dy;
        this.x = x;
        this.y = y;
    }
}
