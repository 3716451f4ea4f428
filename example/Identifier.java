// Example: looks resources up by "type/name" in R, the host's part that Android's
// Resources.getIdentifier plays, and prints each id; exits 1 if R lacks any of them.
public class Identifier {
    public static void main(String[] args) {
        int status = 0;
        for (String arg : args) {
            // With no slash, indexOf gives -1, Math.max keeps substring from throwing, and slash +
            // 1 makes the whole argument the field name.
            int slash = arg.indexOf('/');
            try {
                int id = Class.forName("com.welterel.music.player.R$" + arg.substring(0, Math.max(slash, 0)))
                        .getField(arg.substring(slash + 1)).getInt(null);
                System.out.printf("%s 0x%08x%n", arg, id);
            } catch (ReflectiveOperationException | IllegalArgumentException e) {
                System.out.println(arg + ": no such resource");
                status = 1;
            }
        }
        // Exits only after every argument has been tried.
        System.exit(status);
    }
}
