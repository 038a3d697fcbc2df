/*
 * Abstract step run against an Instruction; reset does nothing unless a subclass overrides it.
 */
package unnamed;

abstract class Step {
    abstract void execute(Instruction base) throws SyntaxException;
       
    void reset() {;}    
    }
