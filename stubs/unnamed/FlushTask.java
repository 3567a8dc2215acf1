// Stand-in for media3-effect ChainingGlShaderProgramListener's flush lambda: flushes the producing program.
package unnamed;

public final class FlushTask implements Runnable {
    public final ShaderProgram program;

    public FlushTask(ShaderProgram program, int kind) {
        this.program = program;
    }

    @Override
    public void run() {
        program.flush();
    }
}
