package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's block, here its own block state too: a name and the tags it carries. */
public record class_2248(String name, Set<class_6862<class_2248>> tags)
{
    public boolean method_26164(class_6862<class_2248> tag)
    {
        return tags.contains(tag);
    }
}
