// Stand-in for a pipe of an input and an output; compile-only.
package pipeline;

import input.InputSource;
import output.OutputSink;

public class Pipeline {
    public final InputSource input;
    public final OutputSink output;

    public Pipeline(InputSource input, OutputSink output) {
        this.input = input;
        this.output = output;
    }
}
