package unnamed;

class ExpressionEvaluator {

	private final SyntaxException failure = new SyntaxException();
	private final ExpressionReader expressionReader = new ExpressionReader(failure);
	private final ExpressionWriter expressionWriter = new ExpressionWriter(failure);
	private final TokenParser tokenParser = new TokenParser(failure);
	private final StackMachine stackMachine = new StackMachine(failure);
	private final CodeGenerator codeGenerator = new CodeGenerator(failure);
	private final KeyValueToken keyValueToken = new KeyValueToken();

	/**
	 * Compiles the builder into the code generator, feeds the text through the writer, and returns its
	 * result.
	 */
	ScalarFunction compilePlainValue(ExpressionBuilder builder, String text) throws SyntaxException {
		expressionWriter.write(codeGenerator.compile(builder));
		expressionReader.read(text, expressionWriter);
		return codeGenerator.result();
	}

	ScalarFunction compile(ExpressionBuilder builder, String source) throws SyntaxException {
		ScalarFunction function = null;
		keyValueToken.parse(source, expressionReader, tokenParser);
		// A count of -2 means no argument list was parsed, so a plain value is tried
		// first.
		if (keyValueToken.parsedArgumentCount == -2) {
			try {
				function = new ValueWrapper(compilePlainValue(builder, keyValueToken.value).complexValue());
			} catch (SyntaxException err) {
				// END_SIGNAL is compared by identity and means the text is not a plain value, so
				// it falls through to the stack machine; any other error propagates.
				if (err != CodeGenerator.END_SIGNAL) {
					throw err;
				}
			}
		}
		if (function == null) {
			// The scope is always closed in the finally block so a failed compile cannot leave the
			// parsed arguments pushed.
			builder.beginScope();
			builder.pushArgs(keyValueToken.parsedArgs);
			try {
				expressionWriter.write(stackMachine.compile(builder));
				expressionReader.read(keyValueToken.value, expressionWriter);
			} finally {
				builder.endScope();
			}
			int argumentCount = keyValueToken.parsedArgumentCount;
			// With no argument list, the count of arguments the text reads is used.
			if (argumentCount == -2) {
				argumentCount = stackMachine.argumentCount;
			}
			function = stackMachine.createFunction(argumentCount);
		}
		function.sourceText = source;
		return function;
	}

	NamedFunction compileNamed(ExpressionBuilder builder, String source) throws SyntaxException {
		// The name is read from the shared token after compile has filled it, so this is not
		// safe to call concurrently.
		return new NamedFunction(compile(builder, source), keyValueToken.parsedName);
	}

}
