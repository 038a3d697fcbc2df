/*
 * Splits "key=value" at the first '='. The text after it becomes value, and the key is parsed into
 * buf, whose name, args and argument count are copied out.
 */
package unnamed;

class KeyValueToken {
    private static final String[] EMPTY = new String[0];
    String value;
    String parsedName;
    String[] parsedArgs;
    int parsedArgumentCount;
    
    // splits "key=value"; without '=' the whole text is the value
    void parse(String text, ExpressionReader p, TokenParser buf)
                    throws SyntaxException {

        int m = text.indexOf('=');
        if (m == -1) {
            value = text;
            parsedName = null;
            parsedArgs = EMPTY;
            // -2 marks that no key was present; parsedArgs is then a shared empty array.
            parsedArgumentCount = -2;
            }
        else {
            String key = text.substring(0, m);
            this.value = text.substring(m + 1);
            p.parse(key, buf);
            parsedName = buf.name;
            parsedArgs = buf.getArgs();
            parsedArgumentCount = buf.argumentCount;
            }
        }
    }
