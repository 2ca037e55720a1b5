/*
 * Models string transforms as an abstract transform(String) method. identity() returns a new
 * IdentityTransform on each call.
 */
package text;

public abstract class StringTransform {
    public static StringTransform identity() {
        return new IdentityTransform();
    }

    public abstract String transform(String string);

    // Returns its input unchanged.
    public static class IdentityTransform extends StringTransform{
        public IdentityTransform(){}
        @Override
        public String transform(String string){
            return string;
        }
    }
}
