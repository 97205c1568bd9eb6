package pl.edu.agh.seeker.example;

import java.util.Arrays;

import pl.edu.agh.seeker.common.StringUtils;
import pl.edu.agh.seeker.common.ner.NerType;

/**
 * Prints the NER type of each category given on the command line.
 */
public final class NerCategories
{
    private NerCategories()
    {
    }

    public static void main(String[] args)
    {
        System.out.println(Arrays.stream(args)
                                 .map(NerType::fromCategory)
                                 .map(NerType::name)
                                 .collect(StringUtils.commaSeparated()));
    }
}
