/*
 * Subclass of a1_2.x0_2 that adds no members of its own.
 */
package task.queue;

import io.rong.imlib.a1_2;

public class MessageTask extends a1_2.x0_2 {
}
