/*
 * Serializable subject record built from a zk_subject row or a server line. It travels whole as an
 * Intent extra, and toString gives only the name shown in the subject lists.
 */
package com.obdera.chinaacc.zhushui.phone.entity;

import java.io.Serializable;

public class Subject implements Serializable {
	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private String description;

	public Subject(int id, String name, String description) {
		this.id = id;
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public String toString() {
		return name;
	}
}
