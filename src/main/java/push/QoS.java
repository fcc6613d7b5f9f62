/*
 * QoS levels carried in bits 1-2 of the header byte; fromValue throws IllegalArgumentException for
 * any level outside 0 to 3.
 */
package push;

public enum QoS {
	AT_MOST_ONCE(0),
	AT_LEAST_ONCE(1),
	EXACTLY_ONCE(2),
	DEFAULT(3);
	
	final int level;
	
	
	private QoS(int level) {
		this.level = level;
	}
	
	public static QoS fromValue(int level) {
		for (QoS qos : QoS.values()) {
			if (qos.level == level) {
				return qos;
			}
		}
		throw new IllegalArgumentException("Not a valid QoS number: " + level);
	}
}
