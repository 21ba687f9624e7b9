/**
 * Gives the AriaJavaConstants values to code through an empty class that inherits them.
 */
public class AriaJava implements AriaJavaConstants {

}
