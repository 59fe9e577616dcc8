/*
 * Holds the executor that runs the invite mutation and the AsyncDraftSaver that registers its
 * future as a named task.
 */
package app.components;

public final class InviteMutationHolder
{

    public InviteMutationHolder(InjectorContext injectorcontext)
    {
        mutationRunner = GraphQlExecutor.getInstance(injectorcontext);
        graphService = AsyncDraftSaver.getInstance(injectorcontext);
    }

    public final GraphQlExecutor mutationRunner;
    public final AsyncDraftSaver graphService;
}
