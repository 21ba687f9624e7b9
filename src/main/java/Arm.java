public class Arm {

	private static ArPowerCubeArm arm;
	private static ArRobot thisRobot;

	/**
	 * connect to the arm and initialize it.
	 */
	public static void connectArm() {
		// The other methods use this field without a null check, so connectArm must run first.
		arm = new ArPowerCubeArm();
		arm.init();
	}

	/**
	 * automatically park arm
	 */
	public static void disconnectArm() {
		arm.park();
	}

	/**
	 * move to a specific position for arm
	 * 
	 * @param joint
	 *            joint number
	 * @param degrees
	 *            angle
	 */
	public static void moveJointAbsolute(int joint, float degrees) {
		arm.moveJoint(joint, degrees);
	}

	/**
	 * move a joint by an angle from its current position
	 * 
	 */
	public static void moveJointRelative(int joint, float degrees) {
		arm.moveJoint(joint, arm.getJointPos(joint) + degrees);
	}

}
