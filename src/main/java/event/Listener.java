/*
 * Base for event handlers that receive a Payload and carry two ints.
 */
package event;

import data.Payload;

public abstract class Listener {

    public int startValue;
    public int endValue;


    public abstract void onEvent(Payload payload);

}
