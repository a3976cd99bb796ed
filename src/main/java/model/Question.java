/*
 * One quiz item; answer is an index into options.
 */
package model;

public class Question {
    public String question;
    public String[] options;
    public int answer;
    // 4 = current, 1 = answered, 0 = not yet
    public int state;
}
