package unnamed;

public abstract class ResumeTokens {
    /**
     * One shared token created at class load.
     */
    public static final NamedToken ResumeToken = new NamedToken("RESUME_TOKEN", 6, false);
}
