/*
 * Exam category with id, display name and description, built by MainActivity from resources.
 */
package model;

public class Category {
    public String id, name, description;

    public Category(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }
}
