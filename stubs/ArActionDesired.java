/**
 * Stand-in for the ARIA library's ArActionDesired: a type that Sonars names only.
 */
public class ArActionDesired {
}
