# ArsModels example: log in to the AR System (here the stand-in of stubs/), find the sample form, show its fields,
# and create, find, update and delete an entry.
# Run it with the ArsModels command line: lib.main -x=002_lib/example/example.rb (see the README).
context = ArsModels::Context.new(:server => 'localhost', :username => 'Demo', :password => 'demo')
form = ArsModels::Form.find('ArsModels Sample', :context => context)

puts "#{form.name} (#{form.schema_type}), sorted by #{form.sort_fields.inspect}"
form.fields.first(8).each do |field|
  puts "  #{field.id.to_s.rjust(9)}  #{field.name} (#{field.datatype}, #{field.entrymode})"
end
puts "  Status options: #{form['Status'].options.map {|option| option.name }.join(', ')}"

# Entries of the form: create one, find it, update it and delete it again.
entry = form.create_entry!(:field_values => {'Submitter' => 'Demo', 'Status' => 'New', 'Short Description' => 'Example',
                                             'Integer Field' => 1, 'Date Field' => '2024-02-29'})
puts "Created #{entry.id}: #{entry['Short Description']}, #{entry['Status'].value}, Date Field #{entry['Date Field']}"
found = form.find_entries(:all, :conditions => "'Short Description' = \"Example\" AND 'Integer Field' = 1")
puts "Found #{found.map {|e| e.id }.join(', ')} with 'Short Description' = \"Example\" AND 'Integer Field' = 1"
entry = form.update_entry!(entry.id, :field_values => {'Status' => 'Fixed', 'Integer Field' => 2})
puts "Updated #{entry.id}: #{entry['Status'].value}, Integer Field #{entry['Integer Field']}"
form.delete_entry!(entry.id)
puts "Deleted #{entry.id}: find_entry gives #{form.find_entry(entry.id).inspect}"
